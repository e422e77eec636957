// Stand-in for AndEngine (no renderer): runs modifiers side by side until all have finished.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * This stub takes no listener, unlike AndEngine's class, which has listener constructors.
 */
public class ParallelEntityModifier extends EntityModifier {
	final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		super(0, null);
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		mFinished = true;
		for (IEntityModifier modifier : mModifiers) {
			left = Math.min(left, modifier.onUpdate(pSecondsElapsed, pItem));
			mFinished &= modifier.isFinished();
		}
		return left;
	}

	@Override
	public void reset() {
		super.reset();
		for (IEntityModifier modifier : mModifiers)
			modifier.reset();
	}
}
