package theme_engine.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.ScriptTokens;

/**
 * The tag tables the theme parser reads: which tags are commands, and the CommandParser class each
 * command tag maps to.
 */
public class ModelBase
{
    protected static final Set<String> commandTags = new HashSet<>(
            Arrays.asList(ScriptTokens.CALL_FUNC, ScriptTokens.CALL_METHOD));
    
    protected static final Map<String, String> tagNameMap = new HashMap<>();
    
    static
    {
        tagNameMap.put(ScriptTokens.CALL_FUNC, "CallFunc");
        tagNameMap.put(ScriptTokens.CALL_METHOD, "CallMethod");
    }
}
