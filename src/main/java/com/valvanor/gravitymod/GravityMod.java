/*
 * Empty mod entry point; gameplay runs through GravityHandler's static event subscriptions.
 */
package com.valvanor.gravitymod;

import net.minecraftforge.fml.common.Mod;

@Mod("gravitymod")
public class GravityMod {
    public GravityMod() {
    }
}
