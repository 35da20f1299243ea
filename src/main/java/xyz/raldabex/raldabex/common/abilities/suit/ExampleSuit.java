/*
 * Defines the example suit: the constructor binds it to SuitType.EXAMPLE, it uses
 * ArmorMaterial.CHAIN as its armor material, and it names the four HUItems example pieces as its
 * helmet, chestplate, legs and boots.
 */
package xyz.raldabex.raldabex.common.abilities.suit;

import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.raldabex.raldabex.client.events.HUSetRotationAnglesEvent;
import xyz.raldabex.raldabex.common.objects.items.HUItems;

public class ExampleSuit extends Suit {

    public ExampleSuit() {
        super(SuitType.EXAMPLE);
    }

    @Override
    public IArmorMaterial getSuitMaterial() {
        return ArmorMaterial.CHAIN;
    }

    @Override
    public Item getHelmet() {
        return HUItems.EXAMPLE_HELMET;
    }

    @Override
    public Item getChestplate() {
        return HUItems.EXAMPLE_CHEST;
    }

    @Override
    public Item getLegs() {
        return HUItems.EXAMPLE_LEGS;
    }

    @Override
    public Item getBoots() {
        return HUItems.EXAMPLE_BOOTS;
    }

    /**
     * On each rotation-angles event it only passes the event's player and model to
     * hidePlayerSecondLayer and sets no angles itself.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void setRotationAngles(HUSetRotationAnglesEvent event) {
        hidePlayerSecondLayer(event.getPlayer(), event.getPlayerModel());
    }
}
