// Stand-in for AndEngine (no renderer): the root entity that the game activity ticks.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
}
