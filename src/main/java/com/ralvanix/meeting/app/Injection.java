/*
 * Assembles the app's BaseRepository from an HTTP data source and a local data source. The HTTP
 * source wraps a RemoteMeetingService implementation that Retrofit creates.
 */
package com.ralvanix.meeting.app;

import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.api.HttpDataSourceImpl;
import com.ralvanix.meeting.model.api.RemoteMeetingService;
import com.ralvanix.meeting.model.api.RetrofitServiceManager;

public class Injection {
    public static BaseRepository provideDemoRepository() {
        return BaseRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitServiceManager.getInstance().create(RemoteMeetingService.class)), //网络数据源
                LocalDataSourceImpl.getInstance());//本地数据源
    }
}
