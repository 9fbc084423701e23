/*
 * Groups keys by feature area in nested interfaces, all of which are empty here.
 */
package com.dortevex.renvevik.commonmodule.constant;

/**
 * 定义ARouter路径
 */

public class ARouterPath {
    /**
     * Private so the class is never instantiated and serves only as a namespace for the nested
     * interfaces.
     */
    private ARouterPath() {
    }

    public interface AccountKey {
    }

    public interface ShareKey {
    }

    public interface AlertDialogKey {
    }

    public interface CommonKeys {
    }

    public interface CommonGuidePageKey {
    }

    public interface EufyDialogKey {
    }

    public interface NotificationKey {
    }

    public interface FindDeviceKye {
    }

    public interface AddDeviceKey {
    }

    public interface HelpFeedbackKey {
    }

    public interface RobovacCleanHistory {
    }

    public interface RobovacSchedule {
    }

    public interface CommonWebKey {
    }

    public interface BulbControlKey {
    }

    public interface GroupControlKey {
    }

    public interface BulbScheduleKey {
    }

    public interface BulbAboutFavoritesKey {
    }

    public interface BulbGroupKey {
    }

    public interface GenieChooseLanguageKey {
    }

    public interface SpotifyOrPandoraKey {
    }

    public interface PlugTotalSummaryKey {
    }
}
