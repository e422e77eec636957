// Stand-in for AndEngine (no renderer): an entity with a size from its texture region and a speed.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * This stub ignores the buffer manager argument, unlike AndEngine's Sprite, and adds speed and
 * camera-width members that AndEngine's Sprite lacks.
 */
public class Sprite extends Entity {
	static int CAMERA_WIDTH;
	float mWidth, mHeight, mSpeedX, mSpeedY;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX, pY);
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public static void setCAMERA_WIDTH(int pWidth) {
		CAMERA_WIDTH = pWidth;
	}

	public float getWidth() {
		return mWidth;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public float getWidthScaled() {
		return mWidth * mScale;
	}

	public float getHeightScaled() {
		return mHeight * mScale;
	}

	public float getSpeedX() {
		return mSpeedX;
	}

	public void setSpeedX(float pSpeedX) {
		mSpeedX = pSpeedX;
	}

	public float getSpeedY() {
		return mSpeedY;
	}

	public void setSpeedY(float pSpeedY) {
		mSpeedY = pSpeedY;
	}
}
