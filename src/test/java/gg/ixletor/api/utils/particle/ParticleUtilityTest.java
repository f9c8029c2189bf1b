/*
 * Checks ParticleUtility's particle field. A 200 by 100 field with this setup holds 101 particles,
 * one of them a comet; the test reads them from the particles field by reflection. A dot at 10, 10
 * with speed 1 moves one pixel on each axis per draw and paints a small green dot near where it
 * moved, but not 5 pixels further on. A dot at the field's far corner wraps to -3, -3. With comets
 * switched off, a plain dot stands still while a comet still moves 10 pixels per draw.
 */
package gg.ixletor.api.utils.particle;

import static gg.ixletor.TestGame.pixel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParticleUtilityTest {
    @Test
    void a101DotFieldWithOneCometDriftsDiagonallyInThreePixelDots() throws Exception {
        TestGame.game();
        ParticleUtility particles = new ParticleUtility(200, 100, 1, true);
        Field field = ParticleUtility.class.getDeclaredField("particles");
        // setAccessible lets the test read the field whatever its access modifier.
        field.setAccessible(true);
        List<?> all = (List<?>) field.get(particles);
        assertEquals(101, all.size());
        assertEquals(1, all.stream().filter(p -> p instanceof ParticleUtility.CometParticle).count());

        ParticleUtility.Particle dot = particles.new Particle(10, 10, 1, Color.GREEN);
        // Clearing paints black and sets the overlay projection, so the pixel reads below see only
        // this dot.
        TestGame.clear();
        dot.drawParticle();
        assertEquals(11, dot.xPos);
        assertEquals(11, dot.yPos);
        assertTrue(pixel(12, 12).equals(Color.GREEN));
        assertFalse(pixel(16, 16).equals(Color.GREEN));
    }

    @Test
    void dotsWrapPastTheEdgeAndStandStillWhileCometsAreOff() throws Exception {
        TestGame.game();
        // Placed exactly at the field's width and height, so one step takes it past the edge.
        ParticleUtility.Particle edge = new ParticleUtility(200, 100, 1, true).new Particle(200, 100, 1, Color.GREEN);
        edge.drawParticle();
        assertEquals(-3, edge.xPos);
        assertEquals(-3, edge.yPos);

        ParticleUtility still = new ParticleUtility(200, 100, 1, false);
        ParticleUtility.Particle dot = still.new Particle(10, 10, 1, Color.GREEN);
        dot.drawParticle();
        assertEquals(10, dot.xPos);
        ParticleUtility.CometParticle comet = still.new CometParticle(10, 10, Color.GREEN);
        comet.drawParticle();
        // From 10 to 20: the comet moves 10 pixels even though this field has comets off.
        assertEquals(20, comet.xPos);
    }
}
