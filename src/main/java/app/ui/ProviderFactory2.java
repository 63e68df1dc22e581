package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import api.ApiConfig;
import app.di.viewmodel.ViewModelComponent;
import utils.AppUtils;
import data.CacheHolder;
import data.LocalStore;
import data.NetworkStore;
import data.PlayerController;
import data.RemoteSource;
import data.ResponseStore;
import data.SnackbarHelper;
import di.SingletonProvider;
import app.player.menu.DownloadNotifier;
import download.DownloadQueue;
import helpers.DialogManager;
import helpers.NotifierAdapter;
import http.OkHttpClientWrapper;
import media.MediaInfoTableBuilder;
import playlist.M3uParser;
import repository.ContentRepository;
import repository.SessionManager;
import requests.RequestHandler;
import resources.ResourceProvider;
import source.ContentDataSource;
import util.Checks;

/**
 * Holds fifteen ViewModelFactory instances, indexed 0–14, that share this component. Also offers
 * static builders for objects wired from component-scoped providers.
 */
public final class ProviderFactory2 implements ViewModelComponent, SingletonProvider {
	public ViewModelFactory provider0;
	public ViewModelFactory provider1;
	public ViewModelFactory provider10;

	public ViewModelFactory provider11;
	public ViewModelFactory provider12;
	public ViewModelFactory provider13;
	public ViewModelFactory provider14;
	public ViewModelFactory provider2;
	public ViewModelFactory provider3;

	public ViewModelFactory provider4;

	public ViewModelFactory provider5;

	public ViewModelFactory provider6;

	public ViewModelFactory provider7;
	public ViewModelFactory provider8;
	public ViewModelFactory provider9;
	public final AppComponent component;

	/**
	 * Each field receives the factory whose index matches its name. Keep indices unique and in
	 * step with the field names.
	 */
	public ProviderFactory2(AppComponent component, HiltComponentImpl viewModelCImpl) {
		this.component = component;
		this.provider0 = new ViewModelFactory(component, this, 0);
		this.provider1 = new ViewModelFactory(component, this, 1);
		this.provider2 = new ViewModelFactory(component, this, 2);
		this.provider3 = new ViewModelFactory(component, this, 3);
		this.provider4 = new ViewModelFactory(component, this, 4);
		this.provider5 = new ViewModelFactory(component, this, 5);
		this.provider6 = new ViewModelFactory(component, this, 6);
		this.provider7 = new ViewModelFactory(component, this, 7);
		this.provider8 = new ViewModelFactory(component, this, 8);
		this.provider9 = new ViewModelFactory(component, this, 9);
		this.provider10 = new ViewModelFactory(component, this, 10);
		this.provider11 = new ViewModelFactory(component, this, 11);
		this.provider12 = new ViewModelFactory(component, this, 12);
		this.provider13 = new ViewModelFactory(component, this, 13);
		this.provider14 = new ViewModelFactory(component, this, 14);
	}

	/**
	 * Every call builds a new SessionManager. Only the player and network objects come from the
	 * component's providers; the helpers and the table builder are created fresh.
	 */
	public static SessionManager provideSessionManager(ProviderFactory2 factory) {
		SnackbarHelper snackbarHelper = new SnackbarHelper(12);
		DialogManager dialogManager = new DialogManager(24);
		AppComponent component = factory.component;
		OkHttpClientWrapper httpClient = AppComponent.provideHttpClient();
		RequestHandler requestHandler = new RequestHandler();
		ApiConfig apiConfig = new ApiConfig();
		apiConfig.mode = 4;
		MediaInfoTableBuilder builder = new MediaInfoTableBuilder(httpClient, requestHandler, apiConfig);
		NotifierAdapter notifierAdapter = new NotifierAdapter((DownloadNotifier) factory.component.networkProvider.get());
		PlayerController playerController = (PlayerController) component.playerProvider.get();
		M3uParser m3uParser = new M3uParser(playerController);
		return new SessionManager(snackbarHelper, dialogManager, builder, notifierAdapter, m3uParser);
	}

	/**
	 * This builder is made from resources, a dialog manager and a content-resolver source. It
	 * differs from the HTTP-based one built for SessionManager.
	 */
	public static MediaInfoTableBuilder provideMediaInfoTableBuilder(ProviderFactory2 factory) {
		ResourceProvider resourceProvider = (ResourceProvider) factory.component.resourceProvider.get();
		DialogManager dialogManager = new DialogManager(24);
		Context context = factory.component.moduleHolder.context;
		// Fails here if the module holder has no context, before the content resolver is
		// requested.
		Checks.checkNotNull(context);
		ContentResolver contentResolver = context.getContentResolver();
		AppUtils.checkExpressionNotNull(contentResolver, "context.contentResolver");
		ContentDataSource dataSource = new ContentDataSource(contentResolver);
		return new MediaInfoTableBuilder(resourceProvider, dialogManager, dataSource);
	}

	/**
	 * Each call creates new DownloadQueue, NotifierAdapter and DialogManager objects.
	 * cacheProvider and networkProvider are read several times, so instance sharing depends on how
	 * those providers are scoped.
	 */
	public static ContentRepository provideContentRepository(ProviderFactory2 factory) {
		AppComponent component = factory.component;
		return new ContentRepository((CacheHolder) component.parentalSettingsProvider.get(), (LocalStore) component.parentalDbProvider.get(),
				(NetworkStore) component.repositoryProvider.get(), (ResponseStore) component.responseStoreProvider.get(),
				(RemoteSource) component.cacheProvider.get(),
				new DownloadQueue((RemoteSource) component.cacheProvider.get(), new DialogManager(24), (DownloadNotifier) component.networkProvider.get(), new NotifierAdapter((DownloadNotifier) factory.component.networkProvider.get())),
				new DialogManager(24), (DownloadNotifier) component.networkProvider.get());
	}
}
