package cn.leo.magic.screen;

import org.aspectj.lang.JoinPoint;

/**
 * Stand-in for the library cn.leo.magic.screen (screen adaptation aspect).
 * The app calls aspectOf().around(joinPoint) before the advised method body runs. The stand-in
 * adapts nothing and never proceeds: the caller's own body runs right after it, as written.
 */
public class ScreenAspect {
    private static final ScreenAspect INSTANCE = new ScreenAspect();

    public static ScreenAspect aspectOf() {
        return INSTANCE;
    }

    public void around(JoinPoint joinPoint) throws Throwable {
        // 不做屏幕适配，也不调用 proceed
    }
}
