/*
 * Loads a theme file, decodes it and walks it as XML pull events to build a model tree and
 * register script content. Tags that ParserConfig lists as model tags become ModelElements,
 * created reflectively and pushed onto the two-level cursor in ParseState. Every other tag feeds
 * the script side: commands gather in one list between a Function's start and end tags, while
 * globals and functions go straight to the ScriptEngine. A ParseListener, if given, hears the
 * start, each model entered and left, and the end.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ModelElement;
import theme_engine.model.VirtualRoot;
import theme_engine.script.ScriptEngine;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.io.ScriptStreamDecoder;

/**
 * Carries out the theme parsing work.
 */
public class ThemeXmlParser extends ThemeParserDelegate
{
    private static boolean DEBUG = false;
    private static String TAG = "ThemeXMLParser";
    private ParserConfig parserConfig;
    
    public ThemeXmlParser(ScriptEngine engine, ParserConfig config)
    {
        super(engine);
        parserConfig = config;
    }
    
    private String lookupMappedName(String name)
    {
        // tagNameMap maps an XML tag to a CommandParser nested class name; an unmapped tag yields
        // null, and the class lookup then fails with ClassNotFoundException.
        return tagNameMap.get(name);
    }
    
    private ModelElement parseDocument(InputStream input, ParseListener listener)
            throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException, XmlPullParserException
    {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(input, "UTF-8");
        
        int eventType = parser.getEventType();
        // The cursor starts with no current model; START_DOCUMENT swaps in a virtual root so the
        // top model has a parent.
        ParseState state = new ParseState(this, null);
        // One list serves the whole parse: it is cleared at each Function start and copied at its
        // end, and its size gives each new command its position.
        List commands = new ArrayList();
        while (eventType != XmlPullParser.END_DOCUMENT)
        {
            switch (eventType)
            {
                case XmlPullParser.END_TAG:
                    // A model end tag pops the cursor; any other end tag matters only if it closes
                    // a Function.
                    if (parserConfig.getModelTags().contains(parser.getName()))
                    {
                        popModel(listener, state);
                    }
                    else
                    {
                        handleEndTag(parser, state, commands);
                    }
                    break;
                case XmlPullParser.START_DOCUMENT:
                    pushVirtualRoot(state, listener);
                    break;
                case XmlPullParser.START_TAG:
                    if (parserConfig.getModelTags().contains(parser.getName()))
                    {
                        handleModelStart(parser, state, listener);
                    }
                    else
                    {
                        handleStartTag(parser, state, commands);
                    }
                    break;
            }
            eventType = parser.next();
        }
        return finishParse(state, listener);
    }
    
    private ModelElement pushVirtualRoot(ParseState state, ParseListener listener)
    {
        VirtualRoot virtualRoot = new VirtualRoot();
        state.parent = state.current;
        state.current = virtualRoot;
        if (listener != null)
        {
            listener.onParseStart();
        }
        return virtualRoot;
    }
    
    private void handleStartTag(XmlPullParser parser, ParseState state, List commands)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (commandTags.contains(parser.getName()))
        {
            // Each command tag names a nested class whose static create(parser, index) builds it;
            // the third command of a function receives index 2.
            Command command = (Command) Class
                    .forName("theme_engine.script.CommandParser$" + lookupMappedName(parser.getName()))
                    .getMethod("create", new Class[] { XmlPullParser.class, int.class })
                    .invoke(null, parser, commands.size());
            commands.add(command);
        }
        else if (ScriptTokens.SCRIPT.equals(parser.getName()))
        {
            // Functions registered later are keyed by this name until the next Script tag.
            state.modelName = state.current.getScriptName();
            if (DEBUG)
            {
                Log.d(TAG, "set model name:" + state.modelName);
            }
        }
        else if (ScriptTokens.GLOBAL_VAR.equals(parser.getName()))
        {
            String name = parser.getAttributeValue(null, ScriptTokens.NAME_ATTR);
            String type = parser.getAttributeValue(null, ScriptTokens.TYPE_ATTR);
            String value = parser.getAttributeValue(null, ScriptTokens.VALUE_ATTR);
            CommandArgument var = new CommandArgument(type, value);
            if (DEBUG)
            {
                Log.d(TAG, "engine add global (name:" + name + " ,type:" + type + " ,value:" + value + ")");
            }
            scriptEngine.addGlobalVariable(name, var);
        }
        else if (ScriptTokens.FUNCTION.equals(parser.getName()))
        {
            // Starts a fresh command list for this function; functions registered earlier keep
            // their own copies.
            commands.clear();
            state.action = parser.getAttributeValue(null, ScriptTokens.ACTION_ATTR);
            state.args = parser.getAttributeValue(null, ScriptTokens.ARGS_ATTR);
        }
    }
    
    private void handleModelStart(XmlPullParser parser, ParseState state, ParseListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The class name is the configured prefix plus the tag name, and its static
        // create(XmlPullParser, ModelElement) receives the current model as parent.
        Method method = Class.forName(parserConfig.getClassPrefix() + parser.getName()).getMethod("create",
                new Class[] { XmlPullParser.class, ModelElement.class });
        ModelElement modelElement = (ModelElement) method.invoke(null, parser, state.current);
        if (listener != null)
        {
            listener.onModelAdded(modelElement);
        }
        state.parent = state.current;
        state.current = modelElement;
    }
    
    private void popModel(ParseListener listener, ParseState state)
    {
        ModelElement modelElement = state.current;
        if (listener != null)
        {
            listener.onModelRemoved(modelElement);
        }
        state.current = state.parent;
        // The grandparent is read from the model's own parent link, since ParseState keeps just
        // two levels; after the top model pops, current is the virtual root again.
        state.parent = state.current.getParent();
    }
    
    private ModelElement finishParse(ParseState state, ParseListener listener)
    {
        // Only the virtual root's first child is returned, so the root model's create must have
        // added itself there; with no child, get(0) throws and loadTheme returns null. Clearing
        // the parent detaches the root from the virtual root.
        ModelElement rootModel = state.current.getChildren().get(0);
        rootModel.setParent(null);
        if (listener != null)
        {
            listener.onParseEnd();
        }
        return rootModel;
    }
    
    private void handleEndTag(XmlPullParser parser, ParseState state, List commands)
    {
        if (ScriptTokens.FUNCTION.equals(parser.getName()))
        {
            // The copy keeps the clear at the next Function start from emptying the registered
            // list.
            List copiedCommands = new ArrayList();
            copiedCommands.addAll(commands);
            if (DEBUG)
            {
                Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.action
                        + " ,command count:" + copiedCommands.size() + ")");
            }
            // Registered under the model name from the latest Script tag, or null if no Script tag
            // came earlier.
            scriptEngine.addFunction(state.modelName, state.action, state.args, copiedCommands);
        }
    }
    
    public ModelElement loadTheme(String path, ParseListener listener)
    {
        ModelElement rootElement = null;
        // The suffix is added only for the file; the decoder receives the bare path.
        File file = new File(path + this.parserConfig.getFileSuffix());
        // A missing file returns null without calling the listener.
        if (file.exists())
        {
            InputStream stream = null;
            try
            {
                stream = new FileInputStream(file);
                // stream now refers to the decoded stream, so the finally block closes that one.
                stream = ScriptStreamDecoder.decode(stream, path);
                rootElement = parseDocument(stream, listener);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (stream != null)
                    try
                    {
                        stream.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
            }
        }
        return rootElement;
    }
}
