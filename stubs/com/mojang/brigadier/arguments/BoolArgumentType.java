// Stand-in for Brigadier's boolean argument.
package com.mojang.brigadier.arguments;

import net.minecraft.commands.Commands;

public class BoolArgumentType {
    public static Commands.ArgumentType bool() {
        return word -> {
            // Throws IllegalArgumentException here; Brigadier throws CommandSyntaxException.
            if (!word.matches("true|false")) throw new IllegalArgumentException("Expected true or false: " + word);
            return word.equals("true");
        };
    }

    public static boolean getBool(Commands.Context context, String name) {
        return (boolean) context.arguments().get(name);
    }
}
