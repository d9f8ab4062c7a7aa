// Stand-in for the launcher GL engine's scene node. It keeps a node's transform, alpha, render
// settings and children so the project's scene code can run, but it draws nothing: dispatchDraw
// and drawQuad are where the real renderer would issue GL calls. Having no meshes, a node's
// bounds (calAABB) are the whole screen, so a hit test only asks whether the point is on screen.
package com.cmcm.gl.engine.c3dengine.node;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.CustomShader;
import com.cmcm.gl.render.RenderContext;

import java.util.ArrayList;

public class ContainerNode {
    private final Vector3 position = new Vector3();
    private final Vector3 rotation = new Vector3();
    private final Vector3 scale = new Vector3(1, 1, 1);
    private final Vector3 lightPosition = new Vector3();
    private final ArrayList<ContainerNode> children = new ArrayList<>();
    private float alpha = 1;
    private float scaleUnit = 1;
    private boolean depthTestEnabled;
    private int renderFaceType;
    private CustomShader customShader;
    private boolean hasBounds;

    public Vector3 position() {
        return position;
    }

    public Vector3 rotation() {
        return rotation;
    }

    public Vector3 scale() {
        return scale;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean depthTestEnabled() {
        return depthTestEnabled;
    }

    public void depthTestEnabled(boolean enabled) {
        depthTestEnabled = enabled;
    }

    public void setScaleUnit(float unit) {
        scaleUnit = unit;
    }

    public void setRenderFaceType(int type) {
        renderFaceType = type;
    }

    public void setLightPosition(float x, float y, float z) {
        lightPosition.set(x, y, z);
    }

    public void setCustomShader(CustomShader shader) {
        customShader = shader;
    }

    public CustomShader customShader() {
        return customShader;
    }

    public void addChild(ContainerNode child) {
        children.add(child);
    }

    public int numChildren() {
        return children.size();
    }

    public ContainerNode getChildAt(int index) {
        return children.get(index);
    }

    public void prepare(RenderContext renderContext) {
    }

    public void calAABB() {
        hasBounds = true;
    }

    public ContainerNode getHittingObjectTarget(float x, float y, boolean recursive) {
        boolean onScreen = x >= 0 && y >= 0 && x <= 2 * ScreenMetrics.centerX && y <= 2 * ScreenMetrics.centerY;
        return hasBounds && onScreen ? this : null;
    }

    public void dispatchDraw() {
    }

    protected void drawQuad(Vector3 position, Vector3 rotation, float width, float height, int argb) {
    }

    public void destroy() {
        for (ContainerNode child : children) {
            child.destroy();
        }
        children.clear();
    }
}
