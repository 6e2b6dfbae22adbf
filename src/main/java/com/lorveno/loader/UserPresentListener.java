package com.lorveno.loader;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface UserPresentListener extends EventListener2 {

    boolean onUserPresent(@NotNull Context context, boolean consumed);

}
