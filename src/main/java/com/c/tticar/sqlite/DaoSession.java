/*
 * Builds the single DAO this session holds from a shared configuration map and registers it under
 * its entity class, so session-level calls can reach it.
 */
package com.c.tticar.sqlite;

import com.c.tticar.common.entity.StatisticsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO会话: 持有各表的DAO(目前只有统计表).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig statisticsBeanDaoConfig;

    private final StatisticsBeanDao statisticsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session gets its own identity scope; daoConfigMap must hold
        // an entry for StatisticsBeanDao, or get returns null and this line throws.
        statisticsBeanDaoConfig = daoConfigMap.get(StatisticsBeanDao.class).clone();
        statisticsBeanDaoConfig.initIdentityScope(type);

        statisticsBeanDao = new StatisticsBeanDao(statisticsBeanDaoConfig, this);

        registerDao(StatisticsBean.class, statisticsBeanDao);
    }

    /**
     * Empties the identity scope's cached entities, so later reads load rows from the database
     * again.
     */
    public void clear() {
        statisticsBeanDaoConfig.clearIdentityScope();
    }

    public StatisticsBeanDao getStatisticsBeanDao() {
        return statisticsBeanDao;
    }
}
