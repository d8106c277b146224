/*
 * Wraps the reply to a quest accept held in a DataHolder, and exposes the first quest in it. The
 * quest is copied out of the buffer, so the stored value stays usable after the buffer is
 * released.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.QuestBuffer;
import com.google.android.gms.games.quest.QuestEntity;
import com.google.android.gms.games.quest.Quests;

public final class AcceptQuestResult extends DataHolderResultBase implements Quests.AcceptQuestResult {
    private final Quest quest;

    AcceptQuestResult(DataHolder holder)
    {
        super(holder);
        QuestBuffer buffer = new QuestBuffer(holder);
        try
        {
            if(buffer.getCount() > 0) {
                // The QuestEntity copy is taken before the finally block releases the buffer, so
                // the stored quest does not read from the released buffer.
                quest = new QuestEntity((Quest)buffer.get(0));
            } else {
                // An empty holder leaves quest null, so getQuest returns null.
                quest = null;
            }
        }
        finally
        {
            buffer.release();
        }
    }

    @Override
    public Quest getQuest()
    {
        return quest;
    }
}
