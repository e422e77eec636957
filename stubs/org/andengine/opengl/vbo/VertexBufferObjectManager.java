// Stand-in for AndEngine (no renderer): holds no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
