// Stand-in for AndEngine (no renderer): runs modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * This stub takes no listener, unlike AndEngine's, which reports sub-sequence starts and ends.
 */
public class SequenceEntityModifier extends EntityModifier {
	final IEntityModifier[] mModifiers;
	int mIndex;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		super(0, null);
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		while (mIndex < mModifiers.length) {
			pSecondsElapsed = mModifiers[mIndex].onUpdate(pSecondsElapsed, pItem);
			if (!mModifiers[mIndex].isFinished())
				return 0;
			mIndex++;
		}
		mFinished = true;
		return pSecondsElapsed;
	}

	@Override
	public void reset() {
		super.reset();
		mIndex = 0;
		for (IEntityModifier modifier : mModifiers)
			modifier.reset();
	}
}
