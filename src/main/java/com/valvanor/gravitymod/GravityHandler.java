/*
 * Makes blocks fall around every player on each level tick, unless a per-block table switches them
 * off, and keeps that table in a JSON file in the config directory. The tick handler reads the
 * radius and the table. The setgravityradius command changes the radius. The allowblock command
 * writes one table entry and then saves the whole table. The table is loaded from the file once,
 * when the class initializes.
 */
package com.valvanor.gravitymod;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "gravitymod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GravityHandler {
    /**
     * Half-width of the scanned cube; only the setgravityradius command changes it and it is never
     * saved, so it is back to 16 after each restart.
     */
    private static int gravityRadius = 16;
    /**
     * A block missing from this map counts as enabled, so entries matter mainly for blocks
     * switched off or explicitly switched back on.
     */
    private static final Map<Block, Boolean> gravityOverrides = new HashMap<>();
    private static final File configFile = new File(FMLPaths.CONFIGDIR.get().toFile(), "gravitymod.json");
    private static final Gson gson = new Gson();

    // Load saved overrides when the class is initialized so values persist across game restarts
    static {
        // Static initializers run in source order, so configFile and gson are already set here;
        // moving this block above those fields would leave them null while loading.
        loadOverrides();
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        Level level = event.level;
        if (level.m_5776_()) return;

        for (Player player : level.m_6907_()) {
            BlockPos center = player.m_20183_();

            // Each player costs (2r+1)^3 lookups per tick: the default r = 16 gives 33^3 = 35,937
            // positions, and the maximum r = 128 gives 257^3 = 16,974,593.
            for (int x = -gravityRadius; x <= gravityRadius; x++) {
                for (int y = -gravityRadius; y <= gravityRadius; y++) {
                    for (int z = -gravityRadius; z <= gravityRadius; z++) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(pos);
                        Block block = state.m_60734_();
                        // Unlisted blocks default to true, so a block is skipped only after the
                        // command has stored false for it.
                        boolean isAffected = gravityOverrides.getOrDefault(block, true);

                        // All four conditions must hold before m_201971_ is called for this
                        // position; the override flag is the only one the commands control.
                        if (!state.m_60795_() && block != Blocks.f_50752_ && isAffected && level.m_46859_(pos.m_7495_())) {
                            FallingBlockEntity.m_201971_(level, pos, state);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("setgravityradius")
                        .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 128))
                                .executes(ctx -> {
                                    // IntegerArgumentType.integer(1, 128) already rejects values
                                    // outside that range, so no check is needed here.
                                    gravityRadius = IntegerArgumentType.getInteger(ctx, "radius");
                                    ctx.getSource().m_288197_(() -> Component.m_237113_("Gravity radius set to " + gravityRadius), true);
                                    return 1;
                                }))
        );

        event.getDispatcher().register(
                Commands.m_82127_("allowblock")
                        .then(Commands.m_82129_("block", StringArgumentType.string())
                                .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // StringArgumentType.string() reads one unquoted word
                                            // or a quoted string, so an ID with a colon such as
                                            // minecraft:sand has to be quoted.
                                            String blockId = StringArgumentType.getString(ctx, "block");
                                            boolean enabled = BoolArgumentType.getBool(ctx, "enabled");

                                            // A ResourceLocation built without a namespace uses
                                            // the minecraft namespace.
                                            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockId));
                                            // A null result or Blocks.f_50016_ both lead to the
                                            // not-found message instead of a stored entry.
                                            if (block != null && block != Blocks.f_50016_) {
                                                gravityOverrides.put(block, enabled);
                                                // Rewrites the entire file from the map after every
                                                // change, so the file reflects all overrides, not
                                                // just this one.
                                                saveOverrides();
                                                ctx.getSource().m_288197_(() -> Component.m_237113_("Gravity for " + blockId + " set to " + enabled), true);
                                                return 1;
                                            } else {
                                                ctx.getSource().m_81352_(Component.m_237113_("Block ID not found: " + blockId));
                                                // Returning 0 reports that the command produced no
                                                // result.
                                                return 0;
                                            }
                                        })))
        );
    }

    private static void saveOverrides() {
        try {
            // Keys become registry ID strings, e.g. sand switched off is written as
            // "minecraft:sand": false; blocks whose key lookup returns null are left out.
            Map<String, Boolean> saveMap = new HashMap<>();
            for (Map.Entry<Block, Boolean> entry : gravityOverrides.entrySet()) {
                ResourceLocation id = ForgeRegistries.BLOCKS.getKey(entry.getKey());
                if (id != null) {
                    saveMap.put(id.toString(), entry.getValue());
                }
            }
            try (FileWriter writer = new FileWriter(configFile)) {
                gson.toJson(saveMap, writer);
            }
        } catch (Exception e) {
            // Only logged, so the in-memory map keeps the change even if the file was not updated.
            System.err.println("Failed to save gravity overrides: " + e.getMessage());
        }
    }

    private static void loadOverrides() {
        // With no file, the map stays empty and every block is affected by default.
        if (!configFile.exists()) return;

        try (FileReader reader = new FileReader(configFile)) {
            // The TypeToken carries the full Map<String, Boolean> type to Gson, which a plain
            // Map.class could not.
            Type type = new TypeToken<Map<String, Boolean>>() {}.getType();
            Map<String, Boolean> loadedMap = gson.fromJson(reader, type);

            for (Map.Entry<String, Boolean> entry : loadedMap.entrySet()) {
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry.getKey()));
                // IDs that no longer resolve are skipped, so they disappear from the file on the
                // next save.
                if (block != null && block != Blocks.f_50016_) {
                    gravityOverrides.put(block, entry.getValue());
                }
            }
        } catch (Exception e) {
            // On a read or parse error, entries already put into the map before the failure stay
            // there.
            System.err.println("Failed to load gravity overrides: " + e.getMessage());
        }
    }
}
