/*
 * Configures the theme parser so that only Group and ParticleEmitter tags count as models, theme
 * files end in .xml, and model classes are named with the prefix theme_engine.model., which is the
 * package of Group and ParticleEmitter.
 */
package neon.butterfly.purple;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import theme_engine.ParserConfig;
import theme_engine.ScriptTokens;

/**
 * The app's theme: XML files whose model tags are Group and ParticleEmitter.
 */
public class ThemeParserConfig implements ParserConfig {
    private static final Set<String> MODEL_TAGS = new HashSet<>(
            Arrays.asList(ScriptTokens.GROUP, ScriptTokens.PARTICLE_EMITTER));

    @Override
    public Set getModelTags() {
        return MODEL_TAGS;
    }

    @Override
    public String getFileSuffix() {
        return ".xml";
    }

    @Override
    public String getClassPrefix() {
        return "theme_engine.model.";
    }
}
