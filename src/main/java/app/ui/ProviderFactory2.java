/*
 * Acts as the Hilt view-model component. It creates fifteen ViewModelFactory providers, numbered 0
 * to 14, each bound to the app component and to this instance. It gives Hilt a class-keyed map of
 * view models built from a table in gb.d_2. Three static helpers assemble repositories. Each call
 * creates new dispatcher, parser and helper objects and takes the remaining dependencies from the
 * app component's providers.
 */
package app.ui;

import utils.AppUtils;

import android.content.ContentResolver;
import android.content.Context;

import repository.MediaInfoRepository;
import app.database.CacheStore;
import app.database.LocalRepository;
import app.database.ParentalDatabase;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.database.PlayerStore;
import app.di.viewmodel.ViewModelComponent;

import app.network.RequestInterceptor;
import repository.AppDispatchers;
import di.SingletonProvider;
import app.player.menu.DownloadNotifier;
import app.player.menu.PlaybackMenuRepository;

import app.common.DownloadHelper;
import playlist.M3uParser;
import repository.ContentRepository;
import repository.SessionManager;
import source.ContentDataSource;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProviderFactory2 implements ViewModelComponent, SingletonProvider, dagger.hilt.android.components.ViewModelComponent,
		HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
	/**
	 * Each provider field holds the factory whose index matches its name; the view-model table
	 * reads them through this instance.
	 */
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
	 * Every factory gets the same app component and this instance, so only its index, 0 to 14,
	 * tells them apart.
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

	// The view models of this component, keyed by class, from the table in gb.d_2.
	@Override
	public Map getHiltViewModelMap() {
		return LazyClassKeyMap.of(gb.d_2.providerTable(this));
	}

	// No view model here is built with assisted injection.
	@Override
	public Map getHiltViewModelAssistedMap() {
		return Collections.emptyMap();
	}

	/**
	 * Builds a SessionManager from two new AppDispatchers, a client from
	 * AppComponent.buildHttpClient, a DownloadHelper over the app component's download notifier,
	 * and an M3uParser over its player store.
	 */
	public static SessionManager provideSessionManager(ProviderFactory2 factory) {
		AppDispatchers snackbarHelper = new AppDispatchers();
		AppDispatchers dialogManager = new AppDispatchers();
		AppComponent component = factory.component;
		OkHttpClient httpClient = AppComponent.buildHttpClient();
		RequestInterceptor requestHandler = new RequestInterceptor();
		HttpLoggingInterceptor apiConfig = new HttpLoggingInterceptor();
		apiConfig.setLevel(HttpLoggingInterceptor.Level.BODY);
		OkHttpClient builder = httpClient;
		// The notifier is taken from the app component's network provider and cast to
		// DownloadNotifier, so that provider must supply one.
		DownloadHelper notifierAdapter = new DownloadHelper((DownloadNotifier) factory.component.networkProvider.get());
		PlayerStore playerController = (PlayerStore) component.playerProvider.get();
		M3uParser m3uParser = new M3uParser(playerController);
		return new SessionManager(snackbarHelper, dialogManager, builder, notifierAdapter, m3uParser);
	}

	/**
	 * Returns content.ContentRepository, a different type from repository.ContentRepository built
	 * below. It combines the app component's media-info repository, a new dispatcher set and a
	 * ContentDataSource that reads through the application's ContentResolver.
	 */
	public static content.ContentRepository provideMediaInfoTableBuilder(ProviderFactory2 factory) {
		MediaInfoRepository resourceProvider = (MediaInfoRepository) factory.component.analyticsProvider.get();
		AppDispatchers dialogManager = new AppDispatchers();
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(factory.component.moduleHolder);
		// This fails immediately if the context module yields null, which @Provides results must
		// never be.
		Preconditions.checkNotNullFromProvides(context);
		ContentResolver contentResolver = context.getContentResolver();
		// The resolver is checked as well, and the error names the expression that was null.
		AppUtils.checkExpressionNotNull(contentResolver, "context.contentResolver");
		ContentDataSource dataSource = new ContentDataSource(contentResolver);
		return new content.ContentRepository(resourceProvider, dialogManager, dataSource);
	}

	/**
	 * Gathers the parental settings, gate and database stores, the local repository and the cache
	 * from the app component, then adds a new PlaybackMenuRepository built on that cache and
	 * notifier.
	 */
	public static ContentRepository provideContentRepository(ProviderFactory2 factory) {
		AppComponent component = factory.component;
		// The notifier provider is called three times and the cache provider twice. Whether these
		// calls return shared objects depends on how those providers are scoped.
		return new ContentRepository((ParentalSettingsStore) component.parentalSettingsProvider.get(), (ParentalGateStore) component.parentalGateProvider.get(),
				(ParentalDatabase) component.parentalDbProvider.get(), (LocalRepository) component.repositoryProvider.get(),
				(CacheStore) component.cacheProvider.get(),
				new PlaybackMenuRepository((CacheStore) component.cacheProvider.get(), new AppDispatchers(), (DownloadNotifier) component.networkProvider.get(), new DownloadHelper((DownloadNotifier) factory.component.networkProvider.get())),
				new AppDispatchers(), (DownloadNotifier) component.networkProvider.get());
	}
}
