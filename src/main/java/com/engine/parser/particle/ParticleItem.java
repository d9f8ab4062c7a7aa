package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.node.ContainerNode;
import com.engine.parser.core.ParserContext;

import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;

/**
 * A scene object whose own node holds a core node that does the item's work. Scripts reach
 * executeCommand through callFunction.
 */
public class ParticleItem extends SceneObject {

	public static final String CMD_STOP = "stop";

	protected final ContainerNode core;

	public ParticleItem(ParserContext context, ContainerNode core) {
		super(context, new ContainerNode());
		this.core = core;
		sceneNode.addChild(core);
	}

	public static ParticleItem fromMap(Map data, ParticleItem item) {
		return (ParticleItem) SceneObject.applyProperties(data, item);
	}

	/**
	 * What the item's frame draws.
	 */
	public void draw() {
		super.drawNode();
	}

	@Override
	public void drawNode() {
		draw();
	}

	/**
	 * Stops the item's animators.
	 */
	public void stop() {
		removeAllAnimators();
	}

	public CommandArgument executeCommand(String key, CommandArgument... args) {
		if (CMD_STOP.equals(key)) {
			stop();
			return null;
		}
		return super.callFunction(key, args);
	}

	@Override
	public CommandArgument callFunction(String function, CommandArgument... argument) {
		return executeCommand(function, argument);
	}
}
