/* Stand-in for Minecraft 1.20.1's client: holds the game state, runs the 20 Hz game tick and each frame, and routes keyboard and mouse input as the game does. */
package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public MultiPlayerGameMode f_91072_;
    public HitResult f_91077_;
    public Screen f_91080_;
    /** Private in the game; the mod's access transformer makes it public. */
    public int f_91011_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer();
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final List<String> chat = new ArrayList<>();
    private final Window window = new Window(854, 480, "Minecraft 1.20.1 (stand-in)");
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final IntegratedServer server = new IntegratedServer();
    private final BufferedImage frame = new BufferedImage(854, 480, BufferedImage.TYPE_INT_ARGB);
    private ServerData currentServer;
    private int fps, frames;
    private long secondStart = System.currentTimeMillis();
    private double mouseX, mouseY;
    private int heldButton = -1;
    private boolean attackWasDown;
    public GuiGraphics lastFrame;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
    public ClientPacketListener m_91403_() { return f_91074_ == null ? null : f_91074_.f_108617_; }
    public ServerData m_91089_() { return currentServer; }
    public int m_260875_() { return fps; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public BufferedImage frame() { return frame; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(window.m_85445_(), window.m_85446_());
    }

    /** Joins the stand-in world: a new level and player, LoggingIn posted, then the chunks around the player. */
    public void connect(ServerData data) {
        Connection connection = new Connection();
        ClientPacketListener listener = new ClientPacketListener(this, connection);
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(this, f_91073_, listener);
        f_91072_ = new MultiPlayerGameMode(this, listener);
        currentServer = data;
        m_91152_(null);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(f_91074_, connection));
        server.join(f_91073_, f_91074_);
    }

    public void disconnect() {
        if (f_91074_ != null) f_91074_.f_108617_.m_104910_().disconnect();
        f_91074_ = null;
        f_91073_ = null;
        f_91072_ = null;
        f_91077_ = null;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91011_ > 0) f_91011_--;
        if (f_91074_ != null) {
            if (f_91080_ == null) handleKeybinds();
            f_91073_.tickEntities();
            server.sendChunks(f_91073_, f_91074_);
            pick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private void handleKeybinds() {
        if (f_91066_.keyUse.m_90857_()) {
            if (f_91011_ == 0 && !f_91074_.m_6117_()) startUseItem();
        } else if (f_91074_.m_6117_()) {
            f_91074_.releaseUsingItem();
        }
        boolean attack = f_91066_.f_92096_.m_90857_();
        if (attack && !attackWasDown && f_91077_ instanceof EntityHitResult hit) {
            f_91072_.m_105223_(f_91074_, hit.m_82443_());
            f_91074_.m_6674_(InteractionHand.MAIN_HAND);
        } else if (attack && f_91077_ instanceof BlockHitResult hit && hit.m_6662_() == HitResult.Type.BLOCK) {
            f_91072_.m_105283_(hit.m_82425_(), hit.getDirection());
        } else {
            f_91072_.stopDestroyBlock();
        }
        attackWasDown = attack;
    }

    private void startUseItem() {
        f_91011_ = 4;
        if (f_91077_ instanceof BlockHitResult hit && hit.m_6662_() == HitResult.Type.BLOCK
            && f_91072_.m_233732_(f_91074_, InteractionHand.MAIN_HAND, hit)) return;
        f_91072_.m_233721_(f_91074_, InteractionHand.MAIN_HAND);
    }

    /** The crosshair: the nearest entity hit within entity reach, unless a block within 4.5 is nearer. */
    private void pick() {
        Vec3 eye = f_91074_.getEyePosition(), look = f_91074_.m_20154_();
        double reach = f_91074_.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22135_();
        BlockPos previous = BlockPos.containing(eye.f_82479_, eye.f_82480_, eye.f_82481_);
        HitResult result = BlockHitResult.miss(eye.m_82549_(look.m_82490_(4.5)), Direction.UP, previous);
        for (double t = 0; t <= 4.5; t += 0.02) {
            Vec3 at = eye.m_82549_(look.m_82490_(t));
            BlockPos pos = BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_);
            BlockState state = f_91073_.m_8055_(pos);
            if (!state.m_60795_() && !state.m_60713_(Blocks.WATER) && !state.m_60713_(Blocks.LAVA)) {
                Direction face = Direction.UP;
                for (Direction d : Direction.values()) if (pos.m_121945_(d).equals(previous)) face = d;
                result = new BlockHitResult(at, face, pos, false);
                break;
            }
            previous = pos;
        }
        double best = result.m_6662_() == HitResult.Type.BLOCK ? Math.min(reach * reach, eye.m_82557_(result.getLocation())) : reach * reach;
        Vec3 end = eye.m_82549_(look.m_82490_(reach));
        for (Entity e : f_91073_.m_6249_(f_91074_, f_91074_.m_20191_().m_82400_(reach + 1), e -> !(e instanceof ItemEntity || e instanceof Projectile) && e != f_91074_.m_20202_())) {
            Vec3 hit = e.m_20191_().clip(eye, end).orElse(null);
            if (hit != null && eye.m_82557_(hit) < best) {
                best = eye.m_82557_(hit);
                result = new EntityHitResult(e, hit);
            }
        }
        f_91077_ = result;
    }

    /** One frame: the world stage, the in-game GUI, then the open screen, into the frame image. */
    public void render(float partialTick) {
        Tesselator.m_85913_().drawn.clear();
        f_91062_.drawnInWorld.clear();
        GuiGraphics graphics = new GuiGraphics(frame);
        graphics.m_280509_(0, 0, frame.getWidth(), frame.getHeight(), 0xFF7BA4FF);
        if (f_91074_ != null) {
            Camera camera = f_91063_.m_109153_();
            camera.setup(f_91074_);
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), partialTick, camera));
            MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics, partialTick));
        }
        if (f_91080_ != null) f_91080_.m_88315_(graphics, (int) mouseX, (int) mouseY, partialTick);
        lastFrame = graphics;
        frames++;
        if (System.currentTimeMillis() - secondStart >= 1000) {
            fps = frames;
            frames = 0;
            secondStart = System.currentTimeMillis();
        }
    }

    public void keyPress(int key, int scanCode, int action, int modifiers) {
        if (key == GLFW_KEY_F2 && action == GLFW_PRESS) screenshot();
        if (f_91080_ != null && action != GLFW_RELEASE) f_91080_.m_7933_(key, scanCode, modifiers);
        else f_91066_.setKey(key, action != GLFW_RELEASE);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action, modifiers));
    }

    public void mouseButton(int button, int action) {
        if (f_91080_ == null) {
            f_91066_.setKey(Options.MOUSE + button, action != GLFW_RELEASE);
        } else if (action == GLFW_PRESS) {
            heldButton = button;
            f_91080_.m_6375_(mouseX, mouseY, button);
        } else {
            heldButton = -1;
            f_91080_.m_6348_(mouseX, mouseY, button);
        }
    }

    public void mouseMove(double x, double y) {
        double dx = x - mouseX, dy = y - mouseY;
        mouseX = x;
        mouseY = y;
        if (f_91080_ != null && heldButton >= 0) f_91080_.m_7979_(x, y, heldButton, dx, dy);
    }

    /** F2, as in the game: the current frame as a PNG under screenshots/. */
    public File screenshot() {
        File file = new File("screenshots", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss.SSS")) + ".png");
        try {
            file.getParentFile().mkdirs();
            ImageIO.write(frame, "png", file);
            System.out.println("Saved screenshot as " + file);
        } catch (IOException e) {
            System.err.println("Couldn't save screenshot: " + e);
        }
        return file;
    }
}
