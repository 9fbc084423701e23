// Stand-in for MobTools' com.mob.tools.RxMob (Mob SDK; not served): its small reactive helper.
package com.mob.tools;

public class RxMob {
    public abstract static class QuickSubscribe<T> {
        protected abstract void doNext(Subscriber<T> subscriber);
    }

    public abstract static class Subscriber<T> {
        public abstract void onNext(T t);
    }
}
