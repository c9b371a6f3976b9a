package com.tormefen;

import com.tormefen.gui.ClickGUI;
import com.tormefen.module.Module;
import com.tormefen.module.ModuleManager;
import com.tormefen.module.modules.combat.Criticals;
import com.tormefen.module.modules.combat.Reach;
import com.tormefen.module.modules.misc.HUD;
import com.tormefen.module.modules.misc.NoCommand;
import com.tormefen.module.modules.player.FastBreak;
import com.tormefen.module.modules.player.FastEat;
import com.tormefen.module.modules.player.FastPlace;
import com.tormefen.module.modules.world.FastBreakWorld;
import com.tormefen.module.modules.world.FastUse;
import com.tormefen.module.modules.world.NewChunks;
import com.tormefen.network.PacketHandler;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(TormeFenMod.MOD_ID)
public class TormeFenMod {
    public static final String MOD_ID = "tormefen";
    public static final Logger LOGGER = LoggerFactory.getLogger("TormeFen");

    private static TormeFenMod instance;

    private final Minecraft mc = Minecraft.m_91087_();
    private final ModuleManager moduleManager;
    private final ClickGUI clickGUI;

    public TormeFenMod() {
        instance = this;
        moduleManager = new ModuleManager();
        clickGUI = new ClickGUI();
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Loaded {} modules", moduleManager.getModules().size());
    }

    public static TormeFenMod getInstance() {
        return instance;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public ClickGUI getClickGUI() {
        return clickGUI;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        for (Module module : moduleManager.getModules()) {
            if (module.isEnabled()) module.onTick();
        }
        int delay = moduleManager.getModule(FastPlace.class).getRightClickDelay(mc.f_91011_);
        mc.f_91011_ = moduleManager.getModule(FastUse.class).getUseDelay(delay);
        if (mc.f_91074_ != null) {
            mc.f_91074_.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_(moduleManager.getModule(Reach.class).getRange());
        }
    }

    @SubscribeEvent
    public void onKey(InputEvent.Key event) {
        if (event.getAction() != GLFW.GLFW_PRESS || mc.f_91080_ != null) return;
        for (Module module : moduleManager.getModules()) {
            if (module.getKey() == event.getKey()) module.toggle();
        }
    }

    @SubscribeEvent
    public void onRenderLevel(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        for (Module module : moduleManager.getModules()) {
            if (module.isEnabled()) module.onRender3D(event.getPoseStack(), event.getPartialTick());
        }
    }

    @SubscribeEvent
    public void onRenderGui(RenderGuiEvent.Post event) {
        HUD hud = moduleManager.getModule(HUD.class);
        if (!hud.isEnabled() || mc.f_91074_ == null) return;
        GuiGraphics graphics = event.getGuiGraphics();
        int width = mc.m_91268_().m_85445_();
        int bottom = mc.m_91268_().m_85446_() - 12;

        if (hud.shouldShowWatermark()) {
            graphics.m_280488_(mc.f_91062_, "TormeFen", 4, 4, 0xFF566CFF);
        }
        if (hud.shouldShowArraylist()) {
            List<Module> enabled = moduleManager.getModules().stream().filter(Module::isEnabled)
                .sorted(Comparator.comparingInt((Module m) -> -mc.f_91062_.m_92895_(m.getName()))).toList();
            int y = 4;
            for (Module module : enabled) {
                graphics.m_280488_(mc.f_91062_, module.getName(), width - 4 - mc.f_91062_.m_92895_(module.getName()), y, 0xFFFFFFFF);
                y += 10;
            }
        }
        if (hud.shouldShowSpeed()) {
            double dx = mc.f_91074_.m_20185_() - mc.f_91074_.f_19854_, dz = mc.f_91074_.m_20189_() - mc.f_91074_.f_19856_;
            double speed = Math.sqrt(dx * dx + dz * dz) * 20;
            graphics.m_280488_(mc.f_91062_, String.format("Speed: %.2f b/s", speed), 4, bottom, 0xFFFFFFFF);
            bottom -= 10;
        }
        if (hud.shouldShowFPS()) {
            graphics.m_280488_(mc.f_91062_, "FPS: " + mc.m_260875_(), 4, bottom, 0xFFFFFFFF);
            bottom -= 10;
        }
        if (hud.shouldShowCoords()) {
            graphics.m_280488_(mc.f_91062_, String.format("XYZ: %.1f, %.1f, %.1f",
                mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_()), 4, bottom, 0xFFFFFFFF);
        }
    }

    @SubscribeEvent
    public void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        event.getConnection().channel().pipeline().addBefore("packet_handler", MOD_ID, new PacketHandler(moduleManager));
    }

    @SubscribeEvent
    public void onChat(ClientChatEvent event) {
        if (moduleManager.getModule(NoCommand.class).shouldBlockCommand(event.getMessage())) event.setCanceled(true);
    }

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        float speed = moduleManager.getModule(FastBreak.class).getBreakSpeed(event.getNewSpeed(), event.getState());
        event.setNewSpeed(moduleManager.getModule(FastBreakWorld.class).getBreakSpeed(speed));
    }

    @SubscribeEvent
    public void onUseItemStart(LivingEntityUseItemEvent.Start event) {
        if (event.getEntity() == mc.f_91074_) {
            event.setDuration(moduleManager.getModule(FastEat.class).getUseDuration(event.getDuration()));
        }
    }

    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        if (event.getEntity() == mc.f_91074_) moduleManager.getModule(Criticals.class).doCriticalHit(event.getTarget());
    }

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        moduleManager.getModule(NewChunks.class).onChunkLoad(event.getChunk().m_7697_(), event.isNewChunk());
    }
}
