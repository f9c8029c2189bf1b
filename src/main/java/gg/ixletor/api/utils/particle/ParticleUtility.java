/*
 * Draws a field of small moving dots plus one comet with a fading trail inside a width by height
 * area. The constructor fills one list with particles at random positions, and DrawParticles,
 * called once per frame, advances and draws each one. Positions wrap back to -3 once they pass the
 * right or bottom edge. Plain particles read the public renderComets flag on every draw.
 */
package gg.ixletor.api.utils.particle;

import gg.ixletor.api.utils.RoundedUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressWarnings("unused")
public class ParticleUtility	{

	 /**
	  * Filled once by the constructor, with the comet first and then the plain dots.
	  */
	 private List<Particle> particles;

	 private int width;

	 private int height;

	 private int count;

	 private int particleSpeed;
	 
	 public boolean renderComets;

	 public ParticleUtility(int width, int height, int particleSpeed, boolean renderComets) {
		 this.renderComets = renderComets;
		 this.width = width;
		 this.height = height;
		 this.count = 100;
		 this.particles = new ArrayList<>();
		 this.particleSpeed = particleSpeed;
		 // The loop runs from 0 to count inclusive, so a count of 100 gives 101 particles.
		 for (int count = 0; count <= this.count; count++) {
			 Random rand = new Random();
			 int alpha = rand.nextInt(256);
			 // Each particle is green with a random alpha from 0 to 255.
			 Color particleColor = new Color(0, 244, 0, alpha);
			 // While count stays under 200, only index 0 is a multiple of 200, so exactly one
			 // comet is made and it sits first in the list.
			 if (count % 200 == 0) {
				 particles.add(new CometParticle(new Random().nextInt(width), new Random().nextInt(height), particleColor));
			 }
			 else {
				 particles.add(new Particle(new Random().nextInt(width), new Random().nextInt(height), particleSpeed, particleColor));	 
			 }
		 }
	}
	
	 public void DrawParticles() {
		 // Each call moves every particle that draws, so speeds are in pixels per frame.
		 particles.forEach(Particle::drawParticle);
	 }

	 public class Particle {

	     protected int xPos;
	     protected int yPos;
	     protected int particleSpeed;
	     protected Color particleColor;

	     public Particle(int xPos, int yPos, int particleSpeed, Color particleColor) {
		     this.xPos = xPos;
		     this.yPos = yPos;
		     this.particleSpeed = particleSpeed;
		     this.particleColor = particleColor;
	     }
    
	     public void drawParticle() {
		     // Plain particles neither move nor draw while renderComets is false; comets override
		     // this method and ignore the flag.
		     if (renderComets) {
		    	 this.xPos += particleSpeed;
		    	 this.yPos += particleSpeed;
		    	 int maxsize = 3;
		    	 // Each axis wraps on its own, so a dot leaving the right side keeps its y.
		    	 if (xPos > width) {
		    		 xPos = -3;
		    	 }
		    	 if (yPos > height) {
		    		 yPos = -3;
		    	 }
		    	 RoundedUtils.drawRound(xPos, yPos, maxsize, maxsize, 2, particleColor);
		     }
	     }
		
	 }

	 public class CometParticle extends ParticleUtility.Particle{

		 private int trailLength = 10;
	   	 private int trailDistance = 1;
		 private List<Color> trailColors;

	  
		 public CometParticle(int xPos, int yPos, Color particleColor) {
			 // Comets always move 10 pixels per frame on both axes, whatever particleSpeed the
			 // utility was given.
			 super(xPos, yPos, 10, particleColor);
			 this.trailColors = new ArrayList<>();
			 int alpha = 255;
			 // Alpha drops by 25 before each add, giving 230, 205 and so on down to 5 over ten
			 // entries.
			 for (int i = 0; i < trailLength; i++) {
				 alpha -=25;
				 trailColors.add(new Color(0,0,255, alpha));
			 }
			 
		 }
	 
		 @Override
		 public void drawParticle() {
			 // The comet moves before drawing, so the head is drawn at its new position.
			 moveParticle();
			 // Segment 0 is the head in the particle's own color; segment i sits i pixels up and
			 // left of it and uses trailColors entry i-1, so alpha falls from 230 at i=1 to 30 at
			 // i=9.
			 for (int i = 0; i < trailLength; i++) {
		        int x = (xPos - (i * trailDistance));
		        int y = (yPos - (i * trailDistance));
		        if (x > width) {
		    		x = -2;
		    	 }
		    	 if (y > height) {
		    		y = -2;
		    	 }
		        if (i == 0) {
		        	RoundedUtils.drawRound(x, y, 3, 3, 2, particleColor);        	
		        }
		        else {
		        	RoundedUtils.drawRound(x, y, 3, 3, 2, trailColors.get(i-1));        		
		        }
		        
			 }
		 }
		
		
		 public void moveParticle() {
			 this.xPos += particleSpeed;
	    	 this.yPos += particleSpeed;
	    	 if (xPos > width) {
	    		 xPos = -3;
	    	 }
	    	 if (yPos > height) {
	    		 yPos = -3;
	    	 }
		}
	}
}
