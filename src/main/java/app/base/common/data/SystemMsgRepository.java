package app.base.common.data;

import java.util.List;

import app.common.message.SystemMessage;
import app.message.dao.MessageDao;

/**
 * Reads the stored system messages page by page (20 a page, oldest first within a page).
 */
public class SystemMsgRepository {

    private final MessageDao dao;

    public SystemMsgRepository(MessageDao dao) {
        this.dao = dao;
    }

    /** The page after the first offset newest messages. */
    public List<SystemMessage> loadMessagesFrom(int offset) {
        return dao.queryMessages(offset);
    }
}
