// Stand-in for AndEngine (no renderer): fades an entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	final float mFrom, mTo;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, null);
		mFrom = pFromAlpha;
		mTo = pToAlpha;
	}

	@Override
	protected void onApply(float pPercent, IEntity pItem) {
		pItem.setAlpha(mFrom + (mTo - mFrom) * pPercent);
	}
}
