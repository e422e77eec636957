/*
 * Holds one sticker's settings as plain mutable fields behind getters and setters. A new sticker
 * is white, fully opaque, not random and uses animation 6. The setters store whatever they get,
 * without clamping to the stated ranges.
 */
package com.rensalia.bean;

/** The look of one sticker: colour (0..255), opacity (0..1), random colour and animation. */
public class Sticker {
	int r = 255;
	int g = 255;
	int b = 255;
	float alpha = 1;
	boolean randomColor = false;
	int animation = 6;

	public int getR() {
		return r;
	}

	public int getG() {
		return g;
	}

	public int getB() {
		return b;
	}

	public void setRGB(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public boolean getRandomColor() {
		return randomColor;
	}

	public void setRandomColor(boolean randomColor) {
		this.randomColor = randomColor;
	}

	public int getAnimation() {
		return animation;
	}

	public void setAnimation(int animation) {
		this.animation = animation;
	}
}
