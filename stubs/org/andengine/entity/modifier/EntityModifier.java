// Stand-in for AndEngine (no renderer): a modifier that runs for its duration, applies its linear
// progress through onApply and tells its listener when it starts and finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	final float mDuration;
	final IEntityModifierListener mListener;
	float mElapsed;
	boolean mStarted, mFinished;

	EntityModifier(float pDuration, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished)
			return pSecondsElapsed;
		if (!mStarted) {
			mStarted = true;
			if (mListener != null)
				mListener.onModifierStarted(this, pItem);
		}
		float left = mDuration - mElapsed;
		mElapsed = pSecondsElapsed < left ? mElapsed + pSecondsElapsed : mDuration;
		onApply(mElapsed / mDuration, pItem);
		if (mElapsed == mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return Math.max(0, pSecondsElapsed - left);
	}

	protected void onApply(float pPercent, IEntity pItem) {
	}

	protected void onModifierFinished(IEntity pItem) {
		if (mListener != null)
			mListener.onModifierFinished(this, pItem);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mElapsed = 0;
		mStarted = mFinished = false;
	}
}
