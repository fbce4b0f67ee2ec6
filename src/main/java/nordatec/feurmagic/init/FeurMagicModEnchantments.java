/*
 * Declares the mod's enchantments and queues each one for Forge's enchantment registry under the
 * "feur_magic" namespace. Nothing is built while the class loads. Each field holds a
 * supplier-backed handle, and its supplier runs only when Forge's registry event fires for a
 * DeferredRegister that has been attached to the mod event bus. Other code reaches an enchantment
 * through its handle's get(), which works only after that event; calling it earlier fails.
 */
package nordatec.feurmagic.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import nordatec.feurmagic.enchantment.AquaBladeEnchantment;
import nordatec.feurmagic.enchantment.BarbarianEnchantment;
import nordatec.feurmagic.enchantment.ClarityEnchantment;
import nordatec.feurmagic.enchantment.DeathPointEnchantment;
import nordatec.feurmagic.enchantment.ExperienceEnchantment;
import nordatec.feurmagic.enchantment.ExplosionEnchantment;
import nordatec.feurmagic.enchantment.FertilizerEnchantment;
import nordatec.feurmagic.enchantment.FreezeEnchantment;
import nordatec.feurmagic.enchantment.HeroEnchantment;
import nordatec.feurmagic.enchantment.InfernoEnchantment;
import nordatec.feurmagic.enchantment.JumpChargeEnchantment;
import nordatec.feurmagic.enchantment.LandingEnchantment;
import nordatec.feurmagic.enchantment.LifeStealEnchantment;
import nordatec.feurmagic.enchantment.LightImpactEnchantment;
import nordatec.feurmagic.enchantment.MagnetismEnchantment;
import nordatec.feurmagic.enchantment.RavenousEnchantment;
import nordatec.feurmagic.enchantment.ScammerEnchantment;
import nordatec.feurmagic.enchantment.SmeltingEnchantment;
import nordatec.feurmagic.enchantment.StarvationEnchantment;
import nordatec.feurmagic.enchantment.VampireEnchantment;
import nordatec.feurmagic.enchantment.WitherEnchantment;

/**
 * Holds only static state, and every handle shares the single REGISTRY below. The class must
 * therefore be loaded, and REGISTRY attached, before enchantment registration runs, or no handle
 * is filled.
 */
public class FeurMagicModEnchantments {
	/**
	 * Must stay the first field. Static fields initialise top to bottom, and every handle below
	 * calls REGISTRY.register during that pass, so declaring it lower would leave it null and
	 * throw while the class loads.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "feur_magic");
	/**
	 * The quoted string becomes the path of the id, here feur_magic:starvation, and the supplier
	 * creates a fresh instance when the registry event runs. Each path must be unique within this
	 * register, because DeferredRegister rejects a second registration under the same name.
	 */
	public static final RegistryObject<Enchantment> STARVATION = REGISTRY.register("starvation", () -> new StarvationEnchantment());
	public static final RegistryObject<Enchantment> FREEZE = REGISTRY.register("freeze", () -> new FreezeEnchantment());
	public static final RegistryObject<Enchantment> VAMPIRE = REGISTRY.register("vampire", () -> new VampireEnchantment());
	public static final RegistryObject<Enchantment> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealEnchantment());
	public static final RegistryObject<Enchantment> RAVENOUS = REGISTRY.register("ravenous", () -> new RavenousEnchantment());
	public static final RegistryObject<Enchantment> SCAMMER = REGISTRY.register("scammer", () -> new ScammerEnchantment());
	public static final RegistryObject<Enchantment> INFERNO = REGISTRY.register("inferno", () -> new InfernoEnchantment());
	public static final RegistryObject<Enchantment> AQUA_BLADE = REGISTRY.register("aqua_blade", () -> new AquaBladeEnchantment());
	public static final RegistryObject<Enchantment> CLARITY = REGISTRY.register("clarity", () -> new ClarityEnchantment());
	public static final RegistryObject<Enchantment> LIGHT_IMPACT = REGISTRY.register("light_impact", () -> new LightImpactEnchantment());
	public static final RegistryObject<Enchantment> LANDING = REGISTRY.register("landing", () -> new LandingEnchantment());
	public static final RegistryObject<Enchantment> BARBARIAN = REGISTRY.register("barbarian", () -> new BarbarianEnchantment());
	public static final RegistryObject<Enchantment> JUMP_CHARGE = REGISTRY.register("jump_charge", () -> new JumpChargeEnchantment());
	public static final RegistryObject<Enchantment> SMELTING = REGISTRY.register("smelting", () -> new SmeltingEnchantment());
	public static final RegistryObject<Enchantment> MAGNETISM = REGISTRY.register("magnetism", () -> new MagnetismEnchantment());
	public static final RegistryObject<Enchantment> FERTILIZER = REGISTRY.register("fertilizer", () -> new FertilizerEnchantment());
	public static final RegistryObject<Enchantment> EXPERIENCE = REGISTRY.register("experience", () -> new ExperienceEnchantment());
	public static final RegistryObject<Enchantment> EXPLOSION = REGISTRY.register("explosion", () -> new ExplosionEnchantment());
	public static final RegistryObject<Enchantment> WITHER = REGISTRY.register("wither", () -> new WitherEnchantment());
	public static final RegistryObject<Enchantment> DEATH_POINT = REGISTRY.register("death_point", () -> new DeathPointEnchantment());
	/**
	 * The field name is only the Java handle; the quoted path is the id stored with enchanted
	 * items. Renaming a path therefore stops existing items from resolving that enchantment, while
	 * renaming a field does not.
	 */
	public static final RegistryObject<Enchantment> HERO = REGISTRY.register("hero", () -> new HeroEnchantment());
}
