/*
 * Hooks the return of the reformation recipe's assemble method and, when that method produced a
 * non-empty stack, swaps the output for a copy of the recipe's stored result, discarding the
 * assembled stack itself.
 */
package dev.rennezo.mixin;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.klikli_dev.theurgy.content.recipe.ReformationRecipe", remap = false)
public abstract class ReformationRecipeMixin {
    /**
     * Binds to the target recipe's own result field rather than declaring a new one.
     */
    @Shadow(remap = false)
    @Final
    protected ItemStack result;

    // Replaces a non-empty assembled stack with a plain copy of the recipe's declared result.
    @Inject(
            method = "assemble(Lcom/klikli_dev/theurgy/content/recipe/input/ReformationArrayRecipeInput;Lnet/minecraft/core/HolderLookup$Provider;)Lnet/minecraft/world/item/ItemStack;",
            at = @At("RETURN"),
            cancellable = true,
            remap = false)
    private void theurgy_reformation_fix$useCleanRecipeResult(
            @Coerce Object input,
            @Coerce Object registries,
            CallbackInfoReturnable<ItemStack> cir
    ) {
        ItemStack assembled = cir.getReturnValue();
        // Empty output is passed through untouched, so the recipe never gains a result it did not
        // produce.
        if (assembled.isEmpty()) {
            return;
        }
        // Copying stops callers that modify the returned stack from altering the recipe's stored
        // result.
        cir.setReturnValue(this.result.copy());
    }
}
