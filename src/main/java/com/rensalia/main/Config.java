package com.rensalia.main;

import java.util.Random;

public class Config {
	public static final String KEY_SIZE = "size";
	public static final String KEY_SPEED = "speed";
	/** The screen size in pixels, set by MainActivity when it starts. */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;
	/** CAMERA_WIDTH over the reference width of 480. */
	public static float SCALEW = 1;
	static final Random random = new Random();

	/** A uniform random int from min to max, both ends included. */
	public static int getRandomIndex(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
