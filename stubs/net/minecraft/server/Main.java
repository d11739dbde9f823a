// Stand-in for the server: reads "tick", "setblock X Y Z BLOCK" or a command.
package net.minecraft.server;

import com.valvanor.gravitymod.GravityHandler;
import com.valvanor.gravitymod.GravityMod;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) {
        new GravityMod();
        Level level = new Level();
        level.m_6907_().add(new Player(new BlockPos(0, 0, 0)));
        Commands dispatcher = new Commands();
        GravityHandler.onRegisterCommand(new RegisterCommandsEvent(dispatcher));
        // Reads until standard input ends and prints the message of any RuntimeException, where
        // Minecraft's server entry point starts a dedicated server.
        for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
            String line = input.nextLine();
            String[] words = line.split(" ");
            try {
                if (line.equals("tick")) GravityHandler.onWorldTick(new TickEvent.LevelTickEvent(level));
                else if (words[0].equals("setblock")) level.put(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[3])), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4])).m_49966_());
                else dispatcher.execute(line, new CommandSourceStack());
            } catch (RuntimeException e) { System.out.println(e.getMessage()); }
        }
    }
}
