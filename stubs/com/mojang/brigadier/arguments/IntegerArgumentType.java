// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import net.minecraft.commands.Commands;

public class IntegerArgumentType {
    public static Commands.ArgumentType integer(int min, int max) {
        return word -> {
            // Bad words throw unchecked exceptions here; Brigadier throws CommandSyntaxException.
            int value = Integer.parseInt(word);
            if (value < min || value > max) throw new IllegalArgumentException("Integer must be from " + min + " to " + max);
            return value;
        };
    }

    public static int getInteger(Commands.Context context, String name) { return (int) context.arguments().get(name); }
}
