// Stand-in for AndEngine (no renderer): moves an entity in a straight line.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Movement here is only linear; AndEngine's MoveModifier can also take an easing function.
 */
public class MoveModifier extends EntityModifier {
	final float mFromX, mToX, mFromY, mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY,
			IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onApply(float pPercent, IEntity pItem) {
		pItem.setPosition(mFromX + (mToX - mFromX) * pPercent, mFromY + (mToY - mFromY) * pPercent);
	}
}
