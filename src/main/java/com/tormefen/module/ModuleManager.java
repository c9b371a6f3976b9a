package com.tormefen.module;

import com.tormefen.module.modules.combat.BowAimbot;
import com.tormefen.module.modules.combat.Criticals;
import com.tormefen.module.modules.combat.KillAura;
import com.tormefen.module.modules.combat.Reach;
import com.tormefen.module.modules.combat.TriggerBot;
import com.tormefen.module.modules.movement.AutoWalk;
import com.tormefen.module.modules.movement.BoatFly;
import com.tormefen.module.modules.movement.ElytraFly;
import com.tormefen.module.modules.movement.Flight;
import com.tormefen.module.modules.movement.IceSpeed;
import com.tormefen.module.modules.movement.Jesus;
import com.tormefen.module.modules.movement.NoFall;
import com.tormefen.module.modules.movement.Speed;
import com.tormefen.module.modules.movement.Sprint;
import com.tormefen.module.modules.movement.Step;
import com.tormefen.module.modules.movement.Velocity;
import com.tormefen.module.modules.player.AutoArmor;
import com.tormefen.module.modules.player.AutoRespawn;
import com.tormefen.module.modules.player.AutoTool;
import com.tormefen.module.modules.player.ChestStealer;
import com.tormefen.module.modules.player.FastBreak;
import com.tormefen.module.modules.player.FastEat;
import com.tormefen.module.modules.player.FastPlace;
import com.tormefen.module.modules.player.Freecam;
import com.tormefen.module.modules.player.NoRotate;
import com.tormefen.module.modules.player.Scaffold;
import com.tormefen.module.modules.render.Fullbright;
import com.tormefen.module.modules.render.HoleESP;
import com.tormefen.module.modules.render.ItemESP;
import com.tormefen.module.modules.render.Nametags;
import com.tormefen.module.modules.render.NoWeather;
import com.tormefen.module.modules.render.Tracers;
import com.tormefen.module.modules.render.Trajectories;
import com.tormefen.module.modules.render.XRay;
import com.tormefen.module.modules.world.AutoFarm;
import com.tormefen.module.modules.world.AutoFish;
import com.tormefen.module.modules.world.AutoTunnel;
import com.tormefen.module.modules.world.FastBreakWorld;
import com.tormefen.module.modules.world.FastUse;
import com.tormefen.module.modules.world.NewChunks;
import com.tormefen.module.modules.world.Nuker;
import com.tormefen.module.modules.world.Search;
import com.tormefen.module.modules.misc.AntiAFK;
import com.tormefen.module.modules.misc.AutoDodge;
import com.tormefen.module.modules.misc.AutoReconnect;
import com.tormefen.module.modules.misc.ClickGUIModule;
import com.tormefen.module.modules.misc.HUD;
import com.tormefen.module.modules.misc.MiddleClickFriend;
import com.tormefen.module.modules.misc.NoCommand;
import com.tormefen.module.modules.misc.PacketLogger;
import com.tormefen.module.modules.misc.SkinBlinker;
import com.tormefen.module.modules.misc.Spammer;

import java.util.List;
import java.util.stream.Collectors;

public class ModuleManager {
    private final List<Module> modules;

    public ModuleManager() {
        modules = List.of(
            new BowAimbot(),
            new Criticals(),
            new KillAura(),
            new Reach(),
            new TriggerBot(),
            new AutoWalk(),
            new BoatFly(),
            new ElytraFly(),
            new Flight(),
            new IceSpeed(),
            new Jesus(),
            new NoFall(),
            new Speed(),
            new Sprint(),
            new Step(),
            new Velocity(),
            new AutoArmor(),
            new AutoRespawn(),
            new AutoTool(),
            new ChestStealer(),
            new FastBreak(),
            new FastEat(),
            new FastPlace(),
            new Freecam(),
            new NoRotate(),
            new Scaffold(),
            new Fullbright(),
            new HoleESP(),
            new ItemESP(),
            new Nametags(),
            new NoWeather(),
            new Tracers(),
            new Trajectories(),
            new XRay(),
            new AutoFarm(),
            new AutoFish(),
            new AutoTunnel(),
            new FastBreakWorld(),
            new FastUse(),
            new NewChunks(),
            new Nuker(),
            new Search(),
            new AntiAFK(),
            new AutoDodge(),
            new AutoReconnect(),
            new ClickGUIModule(),
            new HUD(),
            new MiddleClickFriend(),
            new NoCommand(),
            new PacketLogger(),
            new SkinBlinker(),
            new Spammer()
        );
    }

    public List<Module> getModules() {
        return modules;
    }

    public List<Module> getModulesByCategory(Category category) {
        return modules.stream().filter(m -> m.getCategory() == category).collect(Collectors.toList());
    }

    public <T extends Module> T getModule(Class<T> type) {
        return modules.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
}
