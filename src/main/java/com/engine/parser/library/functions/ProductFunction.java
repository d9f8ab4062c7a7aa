/*
 * Answers a script's getProductId call with ProductConfig.productId, read at each call and wrapped
 * in a CommandArgument; arguments are ignored and other names yield null.
 */
package com.engine.parser.library.functions;

import com.telbenex.base.flags.ProductConfig;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "Product": getProductId. An unknown name gives null.
 */
public class ProductFunction implements ScriptFunctionProvider {

    @Override
    public CommandArgument callFunction(String function, CommandArgument... arguments) {
        if ("getProductId".equals(function)) {
            return new CommandArgument(ProductConfig.productId);
        }
        return null;
    }
}
