// Stand-in for AndEngine (no renderer): restarts a modifier each time it finishes, forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		super(0, null);
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float before;
		do {
			before = pSecondsElapsed;
			pSecondsElapsed = mModifier.onUpdate(pSecondsElapsed, pItem);
			if (mModifier.isFinished())
				mModifier.reset();
		} while (pSecondsElapsed > 0 && pSecondsElapsed < before);
		return 0;
	}
}
