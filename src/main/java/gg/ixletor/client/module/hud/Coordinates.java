/*
 * Draws the render-view entity's X, Y and Z, rounded with %.0f, on three rows, and a fourth row
 * with an eight-way compass heading taken from its yaw.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.client.core.Client;

import java.awt.Color;

public class Coordinates extends RenderModule {

    public Coordinates() {
        super(new Position(182, 382), "Coordinates",
                 "Shows your current in-game position", null, Category.render, false);
    }
    String direction = "";

    private String biome;
    private Color background = new Color(0, 0, 0, 180);

    /**
     * Both render variants call their super versions, and this one then calls the two-argument
     * variant, which calls its own super again.
     */
    @Override
    public void render() {
        super.render();
        render(0, 0);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        super.render(mouseX, mouseY);
        // Height is fixed at 50 here, while getHeight below derives its value from the font
        // height.
        this.height = 50;
        // Width is measured from a fixed placeholder string, so the box does not resize as the
        // coordinates change.
        this.width = fr.getWidth(getCoordsPlaceholder());
        background();


        fr.drawString(String.format("X: %.0f", mc.getRenderViewEntity().posX), this.position.getX() + 4, this.position.getY(), Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());
        // Each row is offset by a multiple of the font height plus spacing: 0, height+2,
        // 2*height+4, then 2*height+15 for the heading.
        fr.drawString(String.format("Y: %.0f", mc.getRenderViewEntity().posY), this.position.getX() + 4, (int) (this.position.getY() + fr.getHeight("Y") + 2.0F), Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());
        fr.drawString(String.format("Z: %.0f", mc.getRenderViewEntity().posZ), this.position.getX() + 4, (int) (this.position.getY() + fr.getHeight("Z") * 2 + 4.0F), Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());

        // getDirectionFacing always returns 0 to 7, so one of these cases always replaces the
        // previous direction.
        switch (getDirectionFacing()) {
            case 0:
                direction = "S";
                break;
            case 1:
                direction = "SW";
                break;
            case 2:
                direction = "W";
                break;
            case 3:
                direction = "NW";
                break;
            case 4:
                direction = "N";
                break;
            case 5:
                direction = "NE";
                break;
            case 6:
                direction = "E";
                break;
            case 7:
                direction = "SE";
                break;
        }
        fr.drawString("Facing " + direction, this.position.getX() + 4, (int) (this.position.getY() + fr.getHeight("SW") * 2 + 15.0F), Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());

    }

    /**
     * Maps yaw to one of eight 45-degree sectors, where 0 is S and the numbers rise through W, N
     * and E.
     */
    private int getDirectionFacing() {
        // The cast truncates toward zero, dropping the fractional degrees.
        int yaw = (int) mc.getRenderViewEntity().rotationYaw;
        yaw += 360;
        // The extra 22 roughly centers each sector on its heading; yaw 0 gives 382, then 22, then
        // 0 (S), and yaw 90 gives 472, then 112, then 2 (W).
        yaw += 22;
        // yaw is not wrapped and may still be negative here
        yaw = Math.floorMod(yaw, 360);
        // floorMod keeps the value in 0 to 359, so dividing by 45 gives 0 to 7.
        return yaw / 45;
    }

    private String getCoordsPlaceholder() {
        return "Y: 10000      NE";
    }

    /**
     * Four font heights plus 15 of spacing.
     */
    public int getHeight() {
        return (fr.getHeight("") * 4) + 15;
    }
}
