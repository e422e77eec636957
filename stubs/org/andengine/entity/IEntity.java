// Stand-in for AndEngine (no renderer): what modifiers and a parent call on an entity.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	void onUpdate(float pSecondsElapsed);
}
