package app.livecategory;

/**
 * The live player that shows LiveCategoryFragment as its side panel; a tapped channel is switched
 * to through it (ViewClickDispatcher takes it back as StreamLiveExoIJKPlayerActivity).
 */
public interface LiveStreamHost {
}
