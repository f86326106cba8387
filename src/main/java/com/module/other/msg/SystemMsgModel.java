/*
 * Loads system messages in pages from a repository backed by the app-wide message DAO, runs the
 * query on the io scheduler and handles the result on the main thread. The loaded list is kept in
 * messages, which getMessages hands to the screen by reference, and each load ends with setValue
 * so observers refresh. A load of type 0 starts at offset 0; any other type uses the current list
 * size as the offset, so pages follow one another.
 */
package com.module.other.msg;

import app.common.message.SystemMessage;
import app.base.common.data.AppHolder;
import app.base.common.data.SystemMsgRepository;
import app.base.common.rx.SimpleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.module.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgModel extends BaseModel {
    /**
     * Built once per model from the DAO that AppHolder provides.
     */
    private SystemMsgRepository repository = new SystemMsgRepository(AppHolder.getInstance().getMessageDao());
    private List<SystemMessage> messages = new ArrayList<>();

    // loadType 0 loads from the start, any other value appends after the loaded messages
    public void loadMessages(final int loadType) {
        Observable.create(new ObservableOnSubscribe<List<SystemMessage>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<SystemMessage>> emitter) throws Throwable {
                // The offset is read on the io thread when the query runs; for example, with 20
                // messages loaded, a type 1 load asks from offset 20.
                emitter.onNext(loadType == 0 ? repository.loadMessagesFrom(0)
                        : repository.loadMessagesFrom(messages.size()));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<SystemMessage>>() {
            @Override
            public void onResult(@NonNull List<SystemMessage> systemBeans) {
                if (systemBeans != null) {
                    // A load from the start, or an empty list, is replaced by the returned list
                    // rather than copied into. Later pages are appended to that same list.
                    if (loadType == 0 || messages.size() == 0) {
                        messages = systemBeans;
                        // 0 marks a fresh list and 1 an append; observers get the same list
                        // reference either way.
                        setValue(0);
                    } else {
                        messages.addAll(systemBeans);
                        setValue(1);
                    }
                }
            }
        });
    }

    public List<SystemMessage> getMessages() {
        return messages;
    }
}
