/*
 * Tests check that the mod metadata declares the mod id, and that the reformation mixin handler
 * swaps the assembled output for the stored plain result unless nothing was assembled.
 */
package dev.rennezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.rennezo.mixin.ReformationRecipeMixin;
import net.minecraft.world.item.ItemStack;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class RenneZoTest {
    @Test
    public void metadataDeclaresModId() throws Exception {
        try (var in = RenneZo.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            // The match needs the exact spacing `modId = "..."`.
            assertTrue(new String(in.readAllBytes()).contains("modId = \"" + RenneZo.MOD_ID + "\""));
        }
    }

    // Does the host's part: Mixin calls the handler at the return of ReformationRecipe.assemble.
    static ItemStack assemble(ItemStack result, ItemStack assembled) throws Exception {
        var mixin = new ReformationRecipeMixin() {};
        var field = ReformationRecipeMixin.class.getDeclaredField("result");
        field.setAccessible(true);
        field.set(mixin, result);
        // Relies on the handler being the first method reflection returns.
        var handler = ReformationRecipeMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        var cir = new CallbackInfoReturnable<>("assemble", true, assembled);
        // The handler takes two leading arguments, passed as null, and the callback last.
        handler.invoke(mixin, null, null, cir);
        return cir.getReturnValue();
    }

    @Test
    public void reformationGivesPlainResult() throws Exception {
        var result = new ItemStack("theurgy:sulfur", "");
        // A custom-named assembled stack still yields the plain stored result.
        assertEquals(result, assemble(result, new ItemStack("theurgy:sulfur", "custom_name")));
        // An empty assembled stack stays empty.
        assertTrue(assemble(result, new ItemStack("", "")).isEmpty());
    }
}
