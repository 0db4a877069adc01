/*
 * Holds the state of a ditch picker: a path of chosen ditches (the select list) and the candidates
 * for the next choice (the show list), each published through LiveData. Each add, update or remove
 * republishes the path and then sets the show list to the children of the last entry, so the
 * candidates always sit below the deepest choice. The add flag and update ID are set by the two
 * adapters and decide whether the next pick appends or replaces.
 */
package com.calvedor.irrigation.ui.ditch.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvedor.irrigation.models.FDitchSimple;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DitchViewModel  extends ViewModel {
    private List<FDitchSimple> srcLiveDataSelect = new ArrayList<>();
    private MutableLiveData<List<FDitchSimple>> liveDataSelect = new MutableLiveData<>();
    private UUID selectId;
    private List<FDitchSimple> srcLiveDataShow = new ArrayList<>();
    private MutableLiveData<List<FDitchSimple>> liveDataShow = new MutableLiveData<>();
    private Boolean isAdd = true;
    public UUID updateId = UUID.randomUUID();


    public UUID getSelectId() {
        if (srcLiveDataSelect.size() > 0)
            return srcLiveDataSelect.get(srcLiveDataSelect.size() - 1).getID();
        return null;
    }

    public void addLiveDataSelect(FDitchSimple item) {
        srcLiveDataSelect.add(item);
        liveDataSelect.setValue(srcLiveDataSelect);
        resetLiveDataShow(srcLiveDataSelect.get(srcLiveDataSelect.size() - 1).getChildren());
    }

    public void updateLiveDataSelect(UUID itemId, FDitchSimple item) {
        List<FDitchSimple> newObjects = new ArrayList<>();
        // Copies entries up to and including the one with itemId, puts item in its place and
        // stops, so deeper entries are dropped. For example, path A,B,C with B's ID and item X
        // gives A,X. If no ID matches, the path is copied unchanged and item is not added.
        for (int i = 0; i < srcLiveDataSelect.size(); i++) {
            newObjects.add(srcLiveDataSelect.get(i));
            if (srcLiveDataSelect.get(i).getID().equals(itemId)) {
                // The new entry keeps the old one's protection (setInitial's first entry).
                item.setExpanded(srcLiveDataSelect.get(i).isExpanded());
                newObjects.set(newObjects.size()-1, item);
                break;
            }
        }
        srcLiveDataSelect = newObjects;
        liveDataSelect.setValue(srcLiveDataSelect);
        resetLiveDataShow(srcLiveDataSelect.get(srcLiveDataSelect.size() - 1).getChildren());
    }

    public void removeLiveDataSelect(FDitchSimple item) {
        List<FDitchSimple> newObject = new ArrayList<>();
        // Keeps only the entries before item, so item and everything after it are dropped;
        // removing B from A,B,C leaves A. At least one entry must remain for the show reset below.
        for (int i = 0; i < srcLiveDataSelect.size(); i++) {
            if (!srcLiveDataSelect.get(i).getID().equals(item.getID()))
                newObject.add(srcLiveDataSelect.get(i));
            else break;
        }
        srcLiveDataSelect = newObject;
        liveDataSelect.setValue(srcLiveDataSelect);
        resetLiveDataShow(srcLiveDataSelect.get(srcLiveDataSelect.size() - 1).getChildren());
    }

    public LiveData<List<FDitchSimple>> getLiveDataSelect() {
        return liveDataSelect;
    }

    public void setInitial(List<FDitchSimple> initialData) {
        // Null or empty input is ignored. Only the first ditch is used: it becomes the single path
        // entry, is marked expanded so DitchSelectAdapter refuses to delete it, and its children
        // become the candidates.
        if (initialData != null && initialData.size() > 0) {
            srcLiveDataSelect.clear();
            FDitchSimple item = initialData.get(0);
            item.setExpanded(true);
            srcLiveDataSelect.add(item);
            liveDataSelect.setValue(new ArrayList<>(srcLiveDataSelect));
            liveDataShow.setValue(item.getChildren());
        }
    }

    public LiveData<List<FDitchSimple>> getLiveDataShow() {
        return liveDataShow;
    }

    public void resetLiveDataShow(List<FDitchSimple> initialData) {
        this.srcLiveDataShow = initialData;
        liveDataShow.setValue(initialData);
    }


    public Boolean getAdd() {
        return isAdd;
    }

    public void setAdd(Boolean add) {
        isAdd = add;
    }

    public UUID getUpdateId() {
        return updateId;
    }

    public void setUpdateId(UUID updateId) {
        this.updateId = updateId;
    }

}
