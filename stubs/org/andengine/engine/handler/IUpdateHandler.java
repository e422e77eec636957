// Stand-in for AndEngine (no renderer): a callback run on every frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
