/*
 * Wires up the user repository: each call makes new local and remote data sources for the context,
 * passes them to UserRepository.getInstance and returns its result.
 */
package cn.com.zenvifen.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.com.zenvifen.repository.datasource.local.UserLocalData;
import cn.com.zenvifen.repository.datasource.remote.UserRemoteData;
import cn.com.zenvifen.repository.repository.UserRepository;

public class Injection {

    public static UserRepository provideUserRepository(@NonNull Context context) {
        return UserRepository.getInstance(UserLocalData.getInstance(context), UserRemoteData.getInstance(context));
    }
}
