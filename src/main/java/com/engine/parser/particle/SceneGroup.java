package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.node.ContainerNode;
import com.engine.parser.core.ParserContext;

import java.util.ArrayList;

/**
 * A scene object that holds others: its node holds their nodes, its frame runs theirs after its
 * own draw, and a hit test tries them, topmost first, before the group itself.
 */
public class SceneGroup extends SceneObject {

	private final ArrayList<SceneObject> children = new ArrayList<>();

	public SceneGroup(ParserContext context) {
		super(context, new ContainerNode());
	}

	public void addChild(SceneObject child) {
		child.setParent(this);
		children.add(child);
		sceneNode.addChild(child.getNode());
	}

	@Override
	public void onPostDraw() {
		for (SceneObject child : children) {
			child.runFrame();
		}
	}

	@Override
	public SceneObject hitTest(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			SceneObject hit = children.get(i).hitTest(x, y);
			if (hit != null) {
				return hit;
			}
		}
		return super.hitTest(x, y);
	}
}
