// Stand-in for the launcher renderer's per-frame render context; the stand-in renderer needs no
// state in it.
package com.cmcm.gl.render;

public class RenderContext {
}
