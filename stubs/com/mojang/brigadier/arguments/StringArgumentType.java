// Stand-in for Brigadier's string argument: one word.
package com.mojang.brigadier.arguments;

import net.minecraft.commands.Commands;

public class StringArgumentType {
    /**
     * Takes the word as is; Brigadier's string() also reads quoted phrases.
     */
    public static Commands.ArgumentType string() { return word -> word; }

    public static String getString(Commands.Context context, String name) {
        return (String) context.arguments().get(name);
    }
}
