/*
 * Registers the mod entry class under the identifier held in MOD_ID.
 */
package dev.rennezo;

import net.neoforged.fml.common.Mod;

@Mod(RenneZo.MOD_ID)
public final class RenneZo
{
    public static final String MOD_ID = "theurgy_reformation_clean_output";
}
