package com.quameza.mobile.cache.cleanerfree.service;

import android.service.notification.NotificationListenerService;

import java.util.ArrayList;
import java.util.List;

import app.cache.cleaner.main.core.model.NotificationItem;

/**
 * Takes the notifications of the selected apps out of the shade while the cleaner is on.
 */
public class NotificationListener extends NotificationListenerService {
    public static NotificationListener instance;
    public final List<NotificationItem> notifications = new ArrayList<>();
}
