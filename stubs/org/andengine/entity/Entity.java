// Stand-in for AndEngine (no renderer): position, rotation, scale, colour, children, modifiers and
// update handlers, all run by onUpdate.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	protected float mX, mY, mRotation, mScale = 1, mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected boolean mVisible = true;
	final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	final ArrayList<IEntityModifier> mModifiers = new ArrayList<IEntityModifier>();
	final ArrayList<IUpdateHandler> mHandlers = new ArrayList<IUpdateHandler>();

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void attachChild(IEntity pEntity) {
		// An entity that is already a child is added again here, whereas AndEngine's attachChild
		// throws IllegalStateException when the entity already has a parent.
		mChildren.add(pEntity);
	}

	public boolean detachChild(IEntity pEntity) {
		return mChildren.remove(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public void registerEntityModifier(IEntityModifier pModifier) {
		mModifiers.add(pModifier);
	}

	public void clearEntityModifiers() {
		mModifiers.clear();
	}

	public int getEntityModifierCount() {
		return mModifiers.size();
	}

	public void registerUpdateHandler(IUpdateHandler pHandler) {
		mHandlers.add(pHandler);
	}

	public void clearUpdateHandlers() {
		mHandlers.clear();
	}

	/** Runs modifiers, then handlers, then children. Copies let a callback change the lists. */
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished())
				mModifiers.remove(modifier);
		}
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mHandlers))
			handler.onUpdate(pSecondsElapsed);
		for (IEntity child : new ArrayList<IEntity>(mChildren))
			child.onUpdate(pSecondsElapsed);
	}
}
