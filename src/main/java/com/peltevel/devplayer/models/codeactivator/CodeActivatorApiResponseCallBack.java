/*
 * Receives a code activation result: the parsed login detail, possibly null, or an error string.
 */
package com.peltevel.devplayer.models.codeactivator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodeActivatorApiResponseCallBack {
    void onCodeActivator(@Nullable ActivationCodeLoginDetailModel authmodel);

    void onFailure(@NotNull String error);
}
