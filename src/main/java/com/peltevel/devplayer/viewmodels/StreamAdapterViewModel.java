/*
 * An empty subclass whose behaviour all comes from BaseTaskViewModel.
 */
package com.peltevel.devplayer.viewmodels;

import tasks.BaseTaskViewModel;

public final class StreamAdapterViewModel extends BaseTaskViewModel {}
