package com.engine.parser.core;

import android.content.Context;

import com.engine.parser.core.event.EventDispatcher;

import theme_engine.script.ScriptEngine;

/**
 * What the scene objects share: the app's context, the script engine and the event dispatcher.
 */
public class ParserContext {
    private final Context context;
    private final ScriptEngine scriptEngine;
    private final EventDispatcher eventDispatcher = new EventDispatcher();

    public ParserContext(Context context, ScriptEngine scriptEngine) {
        this.context = context;
        this.scriptEngine = scriptEngine;
    }

    public ScriptEngine getScriptEngine() {
        return scriptEngine;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /**
     * The id of the app's raw resource of that name, or 0 when there is none.
     */
    public int getRawResId(String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
